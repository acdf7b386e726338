package com.midelor.freestyle.bean;

import java.io.Serializable;

/** A free-style folder style: its id and name. */
public class FreeStyleItemBean implements Serializable {
    public int id;
    public String name;
}
