/*
 * Interface exposing the shared ContractDefaults.INSTANCE as its Companion constant.
 */
package contracts;

public interface ContractRegistry {
    public static final ContractDefaults Companion = ContractDefaults.INSTANCE;
}
