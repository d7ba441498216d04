package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import java.io.Serializable;
import java.util.List;

/**
 * The service standard of a gas connection: its safety items (id 1 to 8, funcType 0 = safety
 * check, 2 = other), each with the answers (standards) that can be selected and remarked.
 */
public class BusinessStandardEntity implements Serializable {
    private List<SecurityContentEntity> securityContentDtos;

    public List<SecurityContentEntity> getSecurityContentDtos() {
        return securityContentDtos;
    }

    /** One safety item and its answers. */
    public static class SecurityContentEntity implements Serializable {
        private Long id;
        private Integer funcType;
        private String contentName;
        private List<ContentStandardEntity> contents;

        public Long getId() {
            return id;
        }

        public Integer getFuncType() {
            return funcType;
        }

        public String getContentName() {
            return contentName;
        }

        public List<ContentStandardEntity> getContents() {
            return contents;
        }

        public void setContents(List<ContentStandardEntity> contents) {
            this.contents = contents;
        }

        /** One answer of an item: its text, whether it is selected, and a remark. */
        public static class ContentStandardEntity implements Serializable {
            private String standardName;
            private boolean select;
            private String remarks;

            public String getStandardName() {
                return standardName;
            }

            public boolean getSelect() {
                return select;
            }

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
