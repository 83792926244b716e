// Stand-in for Brigadier: registers literal trees, runs typed lines, suggests.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    /** A word is a "quoted phrase" or a run of characters up to the next space. */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public ArgumentBuilder<S> register(ArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = walk(input, context);
        // Throws IllegalArgumentException here, where Brigadier throws its checked
        // CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /** The names that can follow a partly typed line: literals starting with its last word, and argument suggestions. */
    public List<String> getCompletionSuggestions(String input) {
        int split = input.lastIndexOf(' ') + 1;
        String partial = input.substring(split);
        CommandContext<S> context = new CommandContext<>(null);
        ArgumentBuilder<S> node = walk(input.substring(0, split), context);
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S> child : node == null ? List.<ArgumentBuilder<S>>of() : node.children) {
            if (child.type == null && child.name.startsWith(partial)) suggestions.add(child.name);
            if (child.suggestions != null) suggestions.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder(partial)).join());
        }
        return suggestions;
    }

    private ArgumentBuilder<S> walk(String input, CommandContext<S> context) {
        Matcher word = WORD.matcher(input);
        ArgumentBuilder<S> node = root;
        while (node != null && word.find()) {
            String value = word.group(1) != null ? word.group(1) : word.group(2);
            // The first child in order that is an argument, or a literal equal to this word, wins;
            // Brigadier instead tries a matching literal before any argument.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(value)).findFirst().orElse(null);
            if (node != null && node.type != null) context.arguments.put(node.name, value);
        }
        return node;
    }
}
