package unnamed;

/**
 * A named marker value, compared by identity.
 */
public final class StateMarker {
    public final String name;

    public StateMarker(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // The name is only for display; equals is not overridden, so equality stays by identity.
        return name;
    }
}
