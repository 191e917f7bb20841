/*
 * Holds one process-wide environment name, dev unless setEnvironment changes it, and reports which
 * of the three constants it equals; any other string, null included, makes all three checks false.
 */
package com.valmetro.util;

public class EnvironmentConfig {
	public static final String ENV_PROD = "prod";
	public static final String ENV_PRE= "pre";
	public static final String ENV_DEV = "dev";

	private static String environment = ENV_DEV;

	public static boolean isProd() {
		return ENV_PROD.equals(environment);
	}
	
	public static boolean isPre() {
		return ENV_PRE.equals(environment);
	}
	
	public static boolean isDev() {
		return ENV_DEV.equals(environment);
	}

	public static String getEnvironment() {
		return environment;
	}

	public static void setEnvironment(String env) {
		environment = env;
	}
	
	
}
