import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Prints one message of the bundle family oracle.jms.AQjmsMessages, formatted with the given values:
 * java -cp target/classes examples/ShowMessage.java LANGUAGE-TAG CODE [VALUE ...]
 */
public class ShowMessage
{
	public static void main(String[] args)
	{
		ResourceBundle bundle = ResourceBundle.getBundle("oracle.jms.AQjmsMessages", Locale.forLanguageTag(args[0]));
		// Everything after the language tag and code becomes a format argument; placeholders
		// without a value print as written.
		Object[] values = Arrays.copyOfRange(args, 2, args.length);
		System.out.println(MessageFormat.format(bundle.getString(args[1]), values));
	}
}
