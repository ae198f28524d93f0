/*
 * The concrete phone task; it passes null for the parent's ignored constructor argument.
 */
package auth.phone;

public final class PhoneTaskImpl extends PhoneTask {
  public PhoneTaskImpl() {
    super(null);
  }
}
