/*
 * A tree of check groups, each with an id, name, function type and its list of standards. A
 * standard's selection and remarks can be edited in place, while everything else is read-only. Any
 * of the lists may be null.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import java.util.List;

/** 服务标准: the security check groups of a gas connection, each with its selectable standards. */
public class BusinessStandardEntity {
    private List<SecurityContentEntity> securityContentDtos;

    public List<SecurityContentEntity> getSecurityContentDtos() {
        return securityContentDtos;
    }

    public static class SecurityContentEntity {
        private Long id;
        private String contentName;
        private Integer funcType;//0 安全检查, 2 ...
        private List<ContentStandardEntity> contents;

        public Long getId() {
            return id;
        }

        public String getContentName() {
            return contentName;
        }

        public Integer getFuncType() {
            return funcType;
        }

        public List<ContentStandardEntity> getContents() {
            return contents;
        }

        /**
         * Replaces the whole list; the reference passed in is kept, not copied.
         */
        public void setContents(List<ContentStandardEntity> contents) {
            this.contents = contents;
        }

        public static class ContentStandardEntity {
            private String standardName;
            private Boolean select;
            private String remarks;

            public String getStandardName() {
                return standardName;
            }

            /**
             * A null select reads as false, so callers never unbox null.
             */
            public boolean getSelect() {
                return select != null && select;
            }

            /**
             * Stores the value boxed, so after any set call the field is no longer null.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
