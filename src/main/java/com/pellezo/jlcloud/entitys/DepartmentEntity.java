/*
 * Describes one node of a department tree, holding an id, a name, an integer open flag and a list
 * of child nodes of the same type, plus a checked flag kept apart from the other fields.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class DepartmentEntity {

    /**
     * Starts false, and nothing here ties it to Children, so checking a node leaves its children
     * unchanged.
     */
    private boolean isChecked;

    private String Id;
    private String Name;
    private int IsOpen;
    /**
     * Null until set, so a walk of the tree has to test for null as well as for an empty list
     * before descending.
     */
    private List<DepartmentEntity> Children;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int IsOpen) {
        this.IsOpen = IsOpen;
    }

    public List<DepartmentEntity> getChildren() {
        return Children;
    }

    public void setChildren(List<DepartmentEntity> Children) {
        this.Children = Children;
    }
}
