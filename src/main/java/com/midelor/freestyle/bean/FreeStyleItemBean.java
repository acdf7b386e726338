package com.midelor.freestyle.bean;

/** A free-style folder style: its id and name. */
public class FreeStyleItemBean {
    public int id;
    public String name;
}
