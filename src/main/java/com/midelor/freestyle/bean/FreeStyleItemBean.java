package com.midelor.freestyle.bean;

/**
 * One item of the free-style widget.
 */
public class FreeStyleItemBean {
}
