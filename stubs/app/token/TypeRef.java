package token;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Stand-in: Gson's TypeToken(Type) constructor is package-private; this makes the token through the public
 * TypeToken.get and answers its raw type.
 */
public final class TypeRef<T> {
    private final TypeToken<?> token;

    public TypeRef(Type type) {
        this.token = TypeToken.get(type);
    }

    public Class<?> getRawType() {
        return token.getRawType();
    }
}
