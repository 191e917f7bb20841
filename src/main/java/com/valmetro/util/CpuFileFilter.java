/*
 * Accepts only files whose whole name is "cpu" followed by digits, so cpu0 and cpu12 pass while
 * cpufreq and cpuidle do not.
 */
package com.valmetro.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries (cpu0, cpu1, ...) of /sys/devices/system/cpu.
 */
class CpuFileFilter implements FileFilter {
	private static final Pattern CPU = Pattern.compile("cpu[0-9]+");

	CpuFileFilter(ThreadPoolManager manager) {
	}

	@Override
	public boolean accept(File file) {
		return CPU.matcher(file.getName()).matches();
	}
}
