/*
 * Holds a project name and its repair parts as two plain strings, set and read through setters and
 * getters with no checks.
 */
package com.pellezo.jlcloud.data.bean;

public class ProtectProjectBean {

    private String ProjectName;
    private String RepairParts;

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getRepairParts() {
        return RepairParts;
    }

    public void setRepairParts(String RepairParts) {
        this.RepairParts = RepairParts;
    }
}
