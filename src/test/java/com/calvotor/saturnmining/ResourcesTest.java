/*
 * Checks under Robolectric that the generated R ids agree with the packed resources. Every id maps
 * back to its own type and name, the named strings and the dev-server port resolve by id and by
 * name to fixed values, and each drawable and raw resource opens.
 */
package com.calvotor.saturnmining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesAPackedResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Fields of R's nested classes are static, so no instance is needed to read them.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots, which R turns into underscores; for example,
        // Theme.App.SplashScreen becomes Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void settingsResolveByIdAndByName() {
    assertString(R.string.app_name, "app_name", "Saturn Mining");
    assertString(R.string.expo_splash_screen_resize_mode, "expo_splash_screen_resize_mode", "contain");
    assertString(R.string.expo_system_ui_user_interface_style, "expo_system_ui_user_interface_style", "light");
    assertString(R.string.react_native_dev_server_ip, "react_native_dev_server_ip", "localhost");
    int port = R.integer.react_native_dev_server_port;
    assertEquals(port, res.getIdentifier("react_native_dev_server_port", "integer", "com.calvotor.saturnmining"));
    assertEquals(8081, res.getInteger(port));
  }

  @Test
  public void bundledImagesAndFontsOpenByTheirIds() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
    }
    for (Field field : R.raw.class.getFields()) {
      // Opening throws if the id has no packed file, and closing releases the stream.
      res.openRawResource(field.getInt(null)).close();
    }
  }

  /**
   * The name lookup must give back the same id before the value is compared.
   */
  private void assertString(int id, String name, String value) {
    assertEquals(id, res.getIdentifier(name, "string", "com.calvotor.saturnmining"));
    assertEquals(value, res.getString(id));
  }
}
