/*
 * Three-valued privacy consent: Pending, Denied or Granted.
 */
package app.push;

public enum ConsentStatus {
    Pending,
    Denied,
    Granted;

    ConsentStatus() {
    }
}
