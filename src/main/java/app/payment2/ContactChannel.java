/*
 * Two constants, PUSH and EMAIL, naming the ways a contact can be reached.
 */
package app.payment2;

public enum ContactChannel {PUSH, EMAIL}
