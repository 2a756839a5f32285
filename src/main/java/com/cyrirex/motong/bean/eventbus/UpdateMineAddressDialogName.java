/*
 * Event that carries a location name, fixed when it is constructed.
 */
package com.cyrirex.motong.bean.eventbus;

/**
 * 更新定位名称
 */
public class UpdateMineAddressDialogName {
    public String name;

    public UpdateMineAddressDialogName(String name){
        this.name = name;
    }
}
