// Stand-in for Minecraft: the chat screen; Tab completes a "/" line, Enter sends the line.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import org.lwjgl.glfw.GLFW;

public class class_408 extends class_437 {
    private final String originalText;
    private class_342 chatField;

    public class_408(String text) {
        super(class_2561.method_43470("Chat"));
        originalText = text;
    }

    @Override
    protected void method_25426() {
        chatField = method_37063(new class_342(field_22793, 4, field_22790 - 12, field_22789 - 4, 12, class_2561.method_43470("Chat")));
        chatField.method_1852(originalText);
    }

    @Override
    public boolean method_25404(int key, int scancode, int modifiers) {
        String text = chatField.method_1882();
        if (key == GLFW.GLFW_KEY_TAB && text.startsWith("/")) {
            List<String> suggestions = ClientCommandManager.activeDispatcher.getCompletionSuggestions(text.substring(1));
            // Tab at once writes the first suggestion over the last word, so "/tp ab" keeps "/tp
            // ", and prints all suggestions; real Minecraft shows a suggestion list.
            if (!suggestions.isEmpty()) chatField.method_1852(text.substring(0, Math.max(text.lastIndexOf(' '), 0) + 1) + suggestions.get(0));
            System.out.println("[SUGGEST] " + String.join(", ", suggestions));
            return true;
        }
        if (key != GLFW.GLFW_KEY_ENTER) return super.method_25404(key, scancode, modifiers);
        method_25419();
        if (!text.startsWith("/")) {
            if (ClientSendMessageEvents.ALLOW_CHAT.invoker().allowSendChatMessage(text)) System.out.println("[SENT] " + text);
            return true;
        }
        try {
            // "/" lines go only to the client dispatcher, and an unknown command is not forwarded
            // to the server as Fabric does.
            ClientCommandManager.activeDispatcher.execute(text.substring(1), new FabricClientCommandSource());
        } catch (IllegalArgumentException e) {
            class_310.method_1551().field_1724.method_7353(class_2561.method_43470("§c" + e.getMessage()), false);
        }
        return true;
    }
}
