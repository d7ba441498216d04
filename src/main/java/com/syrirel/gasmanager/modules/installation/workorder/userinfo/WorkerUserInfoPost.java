/*
 * Two-field mutable holder with Lombok getters and setters.
 */
package com.syrirel.gasmanager.modules.installation.workorder.userinfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkerUserInfoPost {
    private Integer stepType;
    private Long taskDetailId;

}
