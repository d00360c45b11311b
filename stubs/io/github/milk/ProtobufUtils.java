/*
 * Stand-in for the protector runtime, which bound the native bodies of each class that calls it.
 * Those bodies are Java here, so it binds nothing.
 */
package io.github.milk;

public final class ProtobufUtils {
    public static void classes3Init1(int index) {
    }

    public static void classes4Init1(int index) {
    }

    public static void classes6Init1(int index) {
    }

    public static void classes7Init1(int index) {
    }
}
