package device;

/** Hands a view model the repository that it reads and stores the device's state through. */
public final class DeviceInfoProvider {
    public final Object repository;

    public DeviceInfoProvider(Object repository) {
        this.repository = repository;
    }
}
