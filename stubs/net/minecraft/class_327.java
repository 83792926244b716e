// Stand-in for Minecraft: the text renderer, which draws nothing here.
package net.minecraft;

public class class_327 {}
