/*
 * Replaces text without regular expressions.
 */
package talon.util;

public class StringUtils {

    /**
     * Replaces every occurrence of find in text, left to right.
     */
    public static String replaceAll(String text, String find, String replacement) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int index;
        while ((index = text.indexOf(find, start)) != -1) {
            result.append(text.substring(start, index)).append(replacement);
            // Scanning resumes after the match, so inserted replacements are not rescanned. For
            // example, replaceAll("aaa", "aa", "b") gives "ba".
            start = index + find.length();
        }
        return (result.append(text.substring(start)).toString());
    }
}
