/*
 * Sends Message objects to a console and checks placeholder replacement and pixel-width centring
 * on the lines received.
 */
package io.github.valderen.solyzerename.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.junit.jupiter.api.Test;

class MessageTest {

    private List<String> sent(Message message) {
        ConsoleCommandSender console = new ConsoleCommandSender();
        message.send(console);
        return console.messages;
    }

    @Test
    void replacesInCallOrderOnEveryLineAndKeepsApostrophes() {
        // Replacements fill {0} and {1} in the order withReplacement is called, on every line, and
        // apostrophes stay single.
        Message message = new Message(new String[]{"&aIt's {0}{1}", "{1} '{0}'"}).withReplacement(7).withReplacement("s");
        assertEquals(List.of("\u00A7aIt's 7s", "s '7'"), sent(message));
    }

    @Test
    void centresByPixelWidthWithBoldWider() {
        String plain = sent(new Message("WWWWWWWWWWWWWWWWWWWW").center()).get(0);
        String bold = sent(new Message("&lWWWWWWWWWWWWWWWWWWWW").center()).get(0);
        // Twenty plain W's get 23 characters of padding, the bold copy gets fewer, and an empty
        // line is padded out to 38 characters.
        assertEquals(23, plain.indexOf('W'));
        assertTrue(bold.indexOf('\u00A7') < plain.indexOf('W'));
        assertEquals(38, sent(new Message("").center()).get(0).length());
    }
}
