/*
 * Adds a second list, data1, to the fields inherited from BaseListResult.
 */
package com.cyrirex.motong.base;

import java.util.List;

public class BaseList1Result<T> extends BaseListResult<T>{
    public List<T> data1;
}
