/*
 * Declares an empty class holding only a private method that does nothing.
 */
package PluginTool.Entity;

public class Animals {
    private void Animals(){}
}
