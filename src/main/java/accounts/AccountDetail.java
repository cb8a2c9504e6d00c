/*
 * A holder for one untyped payload, public and freely replaced.
 */
package accounts;

public class AccountDetail {
    public Object payload;
}
