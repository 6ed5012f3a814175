#!/bin/sh
# Packs the app's resources into target/resources.ap_ at the ids that R.java gives them, and takes
# androidx.test:monitor's classes.jar out of its AAR for the tests. $1: the local Maven repository; $2: the android-all version.
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" } /class .* \{/ { t = $5 }
  /=0x/ { split($4, f, /[=;]/); if (t == "style") gsub(/_/, ".", f[1])
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, f[1], f[2] }
  END { print "</resources>" }' src/main/java/com/calvotor/saturnmining/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/resources.ap_
cd target/monitor && jar xf "$(ls "$1"/androidx/test/monitor/*/monitor-*.aar | tail -n 1)" classes.jar
