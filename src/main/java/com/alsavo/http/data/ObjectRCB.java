/*
 * Parses the JSON envelope that DDHttp delivers: code 0 sends data, typed as the subclass's T, to
 * onSuccess, and any other code sends code and msg to onFail.
 */
package com.alsavo.http.data;

import com.alsavo.http.NetCode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;

public abstract class ObjectRCB<T> {

	protected abstract void onSuccess(T data);

	protected abstract void onFail(int code, String msg);

	public abstract void onError(NetCode netCode);

	// {"code":0,"msg":"...","data":{...}}，data 按子类的 T 解析
	public void onResponse(String body) {
		Gson gson = new Gson();
		JsonObject json = gson.fromJson(body, JsonObject.class);
		int code = json.get("code").getAsInt();
		if (code == 0) {
			// T is read from the generic superclass, so callers must subclass directly with a
			// concrete type, e.g. new ObjectRCB<Foo>() {}.
			onSuccess(gson.<T>fromJson(json.get("data"), ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
		} else {
			onFail(code, json.get("msg").getAsString());
		}
	}
}
