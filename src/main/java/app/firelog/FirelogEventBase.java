/*
 * Declares no members, so a subclass gains only the type.
 */
package app.firelog;

public abstract class FirelogEventBase {

}
