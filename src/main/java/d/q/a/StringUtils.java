package d.q.a;

import java.text.SimpleDateFormat;

public class StringUtils {
	/**
	 * One shared SimpleDateFormat is not thread-safe. The 24-hour pattern formats 2:05 PM as
	 * 14:05.
	 */
	private static SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm");
	
	
	/**
     * 字符串是否为空<br>
     * 例如：
     * 		isEmpty(null)	== true
     * 		isEmpty("")		== true
     * 		isEmpty("null")	== true	
     * 		isEmpty(" ")	== false
     */
    public static boolean isEmpty(String str) {
        // The text "null" in any letter case counts as empty. Whitespace-only text does not.
        return (str == null || str.length() == 0 || str.equalsIgnoreCase("null"));
    }
    
    /**
     * 字符串是否非空<br>
     * 例如：
     * 		isNotEmpty(null)	== false
     * 		isNotEmpty("")		== false
     * 		isNotEmpty("null")	== false	
     * 		isNotEmpty(" ")		== true
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
    
    
    /**
     * 去除字符串两端空白<br>
     * 例如：
     * 		trimToEmpty("")		== ""
     * 		trimToEmpty(null)	== ""
     */
    public static String trimToEmpty(String str) {
        // Null becomes "". Trimming strips leading and trailing characters up to U+0020.
        return str == null ? "" : str.trim();
    }
    
}
