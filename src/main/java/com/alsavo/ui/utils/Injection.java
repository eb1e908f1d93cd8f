/*
 * Fills annotated fields with views, matching each field name to an id resource of the same name
 * under root.
 */
package com.alsavo.ui.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

public class Injection {

	public static void init(Activity activity) {
		init(activity, activity.getWindow().getDecorView());
	}

	// 按字段名找 R.id 同名的 view
	public static void init(Object target, View root) {
		// Only fields declared on the target's own class are scanned, not inherited ones.
		for (Field field : target.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(InjectByName.class)) {
				// A name with no matching id resource gives 0, and the lookup still runs.
				int id = root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName());
				// Needed so private fields can be set.
				field.setAccessible(true);
				try {
					field.set(target, root.findViewById(id));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
