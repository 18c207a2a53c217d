// A name the first commit gave Gson's com.google.gson.annotations.SerializedName: the field's JSON
// name, which the app's Gson (api.YoutubeApi) reads through its field naming strategy.
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedName {
    String value();
}
