/*
 * Forms a tree of leave types: each node holds an Id, a Name and a ChlidrenList of nodes of this
 * same class, nested to any depth. A node whose list was never set returns null, so recursive
 * walks must null-check every level.
 */
package com.pellezo.jlcloud.entitys;

import java.util.List;

public class LeaveTypeListEntity {

    private List<LeaveTypeListEntity> ChlidrenList;
    private String Id;
    private String Name;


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

    public List<LeaveTypeListEntity> getChlidrenList() {
        return ChlidrenList;
    }

    public void setChlidrenList(List<LeaveTypeListEntity> chlidrenList) {
        ChlidrenList = chlidrenList;
    }
}
