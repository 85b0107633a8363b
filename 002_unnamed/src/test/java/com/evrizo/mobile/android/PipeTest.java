package com.evrizo.mobile.android;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
@RunWith(RobolectricTestRunner.class)
public class PipeTest {
  @Test public void res() { assertEquals("Evrizo", RuntimeEnvironment.getApplication().getString(R.string.app_name)); }
}
