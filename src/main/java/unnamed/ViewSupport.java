package unnamed;

public final class ViewSupport {
    public static int initToken;
}
