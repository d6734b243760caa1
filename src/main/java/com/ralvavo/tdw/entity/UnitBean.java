/*
 * Pairs a boxed Long id with a name; the no-argument constructor leaves both null, so a null Id
 * means unset rather than 0.
 */
package com.ralvavo.tdw.entity;

public class UnitBean {

    public Long Id;
    public String Name;

    public UnitBean(Long id, String name) {
        Id = id;
        Name = name;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public UnitBean() {

    }
}
