package coil.base;

public abstract class R$id {
    public static int coil_request_manager = 0x7f0b009a;
}
