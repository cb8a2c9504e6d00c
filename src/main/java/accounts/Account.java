package accounts;

import java.util.ArrayList;
import java.util.List;

public class Account {
    public List<Object> entries = new ArrayList<>();

    /** A copy of the account whose entries no longer change with it. */
    public Account snapshot() {
        Account copy = new Account();
        copy.entries = new ArrayList<>(entries);
        return copy;
    }
}
