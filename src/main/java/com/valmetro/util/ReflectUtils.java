/*
 * Reads int constants of a class by reflection, either one by name or all of them as a
 * value-to-name map.
 */
package com.valmetro.util;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ReflectUtils {

	public static int getIntConstant(String name, Class<?> clazz) {
		// Stays -1 when the field is missing or cannot be read as an int.
		int value = -1;

		try {
			Field field = clazz.getDeclaredField(name);
			value = field.getInt(field);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	public static HashMap<Integer, String> getConstantNames(Class<?> clazz) {
		HashMap<Integer, String> result = new HashMap<Integer, String>();

		try {
			Field[] fields = clazz.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				int value = field.getInt(field);
				String name = field.getName();

				// When constants share a value, only the last name is kept. A field not readable
				// as int ends the loop, keeping the entries gathered so far.
				result.put(value, name);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

}
