// Stand-in for Minecraft: command suggestions from a list of names.
package net.minecraft;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface class_2172 {
    static CompletableFuture<List<String>> method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
        for (String candidate : candidates) {
            // Matches only at the start of a name, while Minecraft also matches after each
            // underscore.
            if (candidate.toLowerCase().startsWith(builder.getRemaining().toLowerCase())) builder.suggest(candidate);
        }
        return builder.buildFuture();
    }
}
