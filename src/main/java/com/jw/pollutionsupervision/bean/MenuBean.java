/*
 * Describes one menu node that nests into a tree through its children list, where each child is
 * another MenuBean. The String getters turn null into "".
 */
package com.jw.pollutionsupervision.bean;

import java.util.ArrayList;
import java.util.List;

public class MenuBean {
    public int id;
    public String name;
    public String key;
    public String icon;
    /**
     * Holds the id of the parent node; nothing in this class ties parentId to any other node's id.
     */
    public int parentId;
    public List<MenuBean> children;

    /**
     * A null children field yields a fresh empty list that is not stored, so adding to that result
     * does not attach anything to this node.
     */
    public List<MenuBean> getChildren() {
        return children == null ? new ArrayList<>() : children;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setChildren(List<MenuBean> children) {
        this.children = children;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
