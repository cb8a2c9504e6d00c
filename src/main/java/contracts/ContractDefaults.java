package contracts;

/** The companion object of {@link ContractRegistry}. */
public final class ContractDefaults {
    public static final ContractDefaults INSTANCE = new ContractDefaults();

    private ContractDefaults() {
    }
}
