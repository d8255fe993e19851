/*
 * Holds chat lines that are filled, optionally centred, then sent. withReplacement fills numbered
 * placeholders in call order, center pads each line with spaces, and send colours every line. The
 * String[] constructor keeps the caller's array, so the first two steps rewrite that array in
 * place.
 */
package io.github.valderen.solyzerename.utility;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.CommandSender;

public class Message {

    // Half the width of the chat box, in pixels
    private static final int CENTER_PX = 154;

    private final String[] lines;
    private int replacements = 0;

    public Message(String line) {
        this(new String[]{line});
    }

    public Message(String[] lines) {
        this.lines = lines;
    }

    public Message withReplacement(Object replacement) {
        // Each call fills the next index, so the first call fills {0} and the second fills {1}, on
        // every line.
        String placeholder = "{" + replacements++ + "}";
        for (int i = 0; i < lines.length; i++) {
            lines[i] = lines[i].replace(placeholder, String.valueOf(replacement));
        }
        return this;
    }

    public Message center() {
        for (int i = 0; i < lines.length; i++) {
            String colored = Utils.color(lines[i]);
            int width = 0;
            boolean bold = false;
            for (int c = 0; c < colored.length(); c++) {
                if (colored.charAt(c) == '\u00A7' && c + 1 < colored.length()) {
                    char code = colored.charAt(++c);
                    // Bold starts on code l and survives k, m, n and o; any other code ends it. A
                    // bold character takes one pixel more.
                    bold = code == 'l' || (bold && "kmno".indexOf(code) >= 0);
                    continue;
                }
                // For "Hi", H gives 5+1 and i gives 1+1, so the width is 8 and the padding below
                // is (154 - 4) / 4 = 37 spaces.
                width += charWidth(colored.charAt(c)) + (bold ? 2 : 1);
            }
            // A space is four pixels wide
            lines[i] = StringUtils.repeat(" ", (CENTER_PX - width / 2) / 4) + lines[i];
        }
        return this;
    }

    public void send(CommandSender sender) {
        for (String line : lines) {
            sender.sendMessage(Utils.color(line));
        }
    }

    // Pixel width of a character in the default Minecraft font
    private static int charWidth(char c) {
        if ("!',.:;i|".indexOf(c) >= 0) return 1;
        if ("`l".indexOf(c) >= 0) return 2;
        if (" \"I[]t".indexOf(c) >= 0) return 3;
        if ("()*<>fk{}".indexOf(c) >= 0) return 4;
        if ("@~".indexOf(c) >= 0) return 6;
        return 5;
    }
}
