// Stand-in for Fabric API: the client command dispatcher and its builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class ClientCommandManager {
    public static CommandDispatcher<FabricClientCommandSource> activeDispatcher;

    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) { return new ArgumentBuilder<>(name, null); }

    /**
     * Only string arguments here, while Fabric API accepts any ArgumentType.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
