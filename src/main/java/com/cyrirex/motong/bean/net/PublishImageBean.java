/*
 * Wraps a single image path; the no-argument constructor leaves path null.
 */
package com.cyrirex.motong.bean.net;

public class PublishImageBean {

    public PublishImageBean(String path) {
        this.path = path;
    }

    public PublishImageBean() {
    }

    public String path;
}
