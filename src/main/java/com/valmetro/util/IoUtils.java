/*
 * Stream, file and cursor helpers built on java.io. readBytes, readStringWithCharset and
 * copyStream wrap an unbuffered input in BufferedInputStream and move data in 1024-element chunks,
 * while closeQuietly releases resources without throwing. None of the read, write or copy methods
 * close the streams passed in, so the caller stays responsible for them.
 */
package com.valmetro.util;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class IoUtils {
    private IoUtils() {
    }

    /**
     * Null is ignored and any Throwable from close() is swallowed, so it can sit in a finally
     * block without hiding the first exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
            }
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignore) {
            }
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray() below still returns
            // everything written.
            closeQuietly(out);
        }
        return out.toByteArray();
    }
    
    /**
     * Skips start bytes, then reads at most length bytes one at a time; e.g. start 10 and length 4
     * on a 12-byte stream return the bytes at offsets 10 and 11, and a length of 0 or less returns
     * an empty array.
     */
    public static byte[] readBytesRange(InputStream in,long start,long length) throws IOException {
         ByteArrayOutputStream out = null;
         try {
             if (start > 0L) {
            	 // skip() may skip fewer bytes than asked, so it is repeated until start reaches
            	 // zero; a result of 0 or less ends the loop and reading starts wherever the
            	 // stream stopped.
            	 while (start > 0L) {
            		 long nSkipped = in.skip(start);
            		 
	                   if (nSkipped <= 0L) {
	                     break;
	                   }
	                   start -= nSkipped;
                  }
             }
             out = new ByteArrayOutputStream();
             for (int i = 0; i < length; i++) {  
            	 int b = in.read();
            	 if (b == -1) {
            		 break;
            	 }
            	 out.write(b);
            }
         } finally {
        	 closeQuietly(out);
         }
         return out.toByteArray(); 
   }


    public static String readString(InputStream in) throws IOException {
        return readStringWithCharset(in, "UTF-8");
    }

    public static String readStringWithCharset(InputStream in, String charset) throws IOException {
        // A null or empty charset falls back to UTF-8; an unknown name makes InputStreamReader
        // throw UnsupportedEncodingException.
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }
        Reader reader = new InputStreamReader(in, charset);
        StringBuilder buffer = new StringBuilder();
        char[] tmp = new char[1024];
        int l;
        while ((l = reader.read(tmp)) >= 0) {
            buffer.append(tmp, 0, l);
        }
        // Leading and trailing whitespace is trimmed, so the result can be shorter than the
        // decoded text.
        return buffer.toString().trim();
    }

    public static void writeString(OutputStream out, String string) throws IOException {
        writeStringWithCharset(out, string, "UTF-8");
    }

    public static void writeStringWithCharset(OutputStream out, String string, String charset) throws IOException {
        if (TextUtils.isEmpty(charset)) {
            charset = "UTF-8";
        }
        Writer writer = new OutputStreamWriter(out, charset);
        writer.write(string);
        // The writer is flushed but not closed, so the encoded bytes reach out while out stays
        // open.
        writer.flush();
    }


    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }
        if (!(out instanceof BufferedOutputStream)) {
            out = new BufferedOutputStream(out);
        }
        int len;
        byte[] buffer = new byte[1024];
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // Without this flush, the last bytes held in the BufferedOutputStream wrapper would never
        // reach the caller's stream, because the wrapper is not closed.
        out.flush();
    }


    /**
     * Children go first because File.delete() fails on a non-empty directory; their results are
     * ignored, so the return value is only this path's own delete, and a null or missing path
     * returns true.
     */
    public static boolean deleteRecursively(File path) {
        boolean result = true;
        if (path != null && path.exists()) {
            if (path.isFile()) {
                result = path.delete();
            } else {
                File[] files = path.listFiles();
                // listFiles() returns null on an I/O error, and then only the directory's own
                // delete is tried.
                if (files != null) {
                    for (File file : files) {
                        deleteRecursively(file);
                    }
                }
                result = path.delete();
            }
        }
        return result;
    }

}
