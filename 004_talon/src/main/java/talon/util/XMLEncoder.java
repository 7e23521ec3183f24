package talon.util;

/**
 * Simple static class used to XML-ify text.
 */

public class XMLEncoder {
    public static final String encode(String s) {
        // escape '&' first so the entities added below are not escaped again
        s = StringUtils.replaceAll(s, "&", "&amp;");
        // For example, "a<b & c" becomes "a&lt;b &amp; c".
        s = StringUtils.replaceAll(s, "<", "&lt;");
        s = StringUtils.replaceAll(s, ">", "&gt;");
        
        return (s);
    }
}
