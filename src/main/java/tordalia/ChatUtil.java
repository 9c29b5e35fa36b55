/*
 * Converts & codes to §, and >> and << to » and «.
 */
package tordalia;

public class ChatUtil {

    public static String fixColor(String message) {
        return message.replace(">>", "»").replace("&", "§").replace("<<", "«");
    }
}
