/*
 * Holds the static flag the tests expect to gate shell drawing.
 */
package cn.telreren.nextboundarycornerstone.VariableLibrary;

public class GlobalVariables {
    public static boolean B_LowGravity;
}
