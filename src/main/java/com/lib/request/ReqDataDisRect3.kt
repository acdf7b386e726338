/*
 * Retrofit callback that passes a successful response to Request.handleResponse with no context,
 * url or listener, and with a JsonResult type whose one type argument is null.
 */
package com.lib.request

import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class ReqDataDisRect3: Callback<ResponseBody?> {

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        throw NullPointerException()
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        val type2: Type =
            TypeToken.getParameterized(JsonResult::class.java, *arrayOf<Type?>(null)).type
        Request.handleResponse<Any>(null, null, response, null, type2)
    }
}
