/*
 * Immutable: code and message are fixed by the constructor and are only read back through the
 * getters.
 */
package errors;

/**
 * An error the server answered with: a code and the server's message, shown to the user.
 */
public class ApiError {
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
