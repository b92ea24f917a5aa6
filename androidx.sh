#!/usr/bin/env bash
# Run by Maven (generate-sources): Maven can't resolve the AndroidX AARs, so this fetches the pinned
# set below without transitive dependencies, unpacks their classes into target/classes, and
# compiles the app's and the libraries' resources with Debian's aapt into target/app.ap_.
set -e
cd "$(dirname "$0")"
T=target/androidx
X=androidx
LIBS=($X.activity:activity{,-compose,-ktx}:1.11.0 $X.annotation:annotation-experimental:1.4.1
$X.annotation:annotation-jvm:1.9.1:jar $X.arch.core:core-common:2.2.0:jar $X.arch.core:core-runtime:2.2.0
$X.autofill:autofill:1.0.0 $X.collection:collection-jvm:1.5.0:jar $X.compose.animation:animation{,-core}-android:1.9.3
$X.compose.foundation:foundation-android:1.9.4 $X.compose.foundation:foundation-layout-android:1.9.3
$X.compose.material:material-icons-core-android:1.7.8 $X.compose.material:material-ripple-android:1.9.3
$X.compose.material3:material3-android:1.4.0 $X.compose.runtime:runtime-annotation-jvm:1.9.3:jar
$X.compose.runtime:runtime{,-annotation,-saveable}-android:1.9.3
$X.compose.ui:ui{,-geometry,-graphics,-text,-unit,-util,-test,-test-junit4}-android:1.9.3
$X.concurrent:concurrent-futures:1.2.0:jar $X.core:core{,-ktx}:1.15.0 $X.core:core-viewtree:1.0.0
$X.customview:customview-poolingcontainer:1.0.0 $X.emoji2:emoji2:1.4.0 $X.graphics:graphics-path:1.0.1
$X.interpolator:interpolator:1.0.0 $X.lifecycle:lifecycle-common-jvm:2.9.4:jar
$X.lifecycle:lifecycle-{livedata-core,process,runtime{,-compose,-ktx}-android,viewmodel{,-compose,-savedstate}-android,viewmodel-ktx}:2.9.4
$X.profileinstaller:profileinstaller:1.4.0 $X.startup:startup-runtime:1.1.1 $X.tracing:tracing:1.2.0
$X.versionedparcelable:versionedparcelable:1.1.1 $X.savedstate:savedstate{,-compose}-android:1.3.3
$X.savedstate:savedstate-ktx:1.3.3 $X.test:core:1.7.0 $X.test:monitor:1.8.0 $X.test:runner:1.7.0
$X.test.espresso:espresso-{core,idling-resource}:3.7.0 $X.test.ext:junit:1.3.0 $X.test.services:storage:1.6.0
com.google.guava:listenablefuture:1.0:jar org.hamcrest:hamcrest-library:1.3:jar
org.jetbrains.kotlinx:kotlinx-serialization-core-jvm:1.7.3:jar)
if [ ! -f $T/done ]; then
  mkdir -p $T/aar target/classes
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>l</groupId><artifactId>l</artifactId><version>1</version><dependencies>'
    for c in "${LIBS[@]}"; do
      IFS=: read -r g a v t <<< "$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-aar}</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done
    echo '</dependencies></project>'; } > $T/pom.xml
  mvn -q -B -f $T/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory=lib
  for f in $T/lib/*; do
    n=$(basename "$f")
    if [ "${n%.aar}" != "$n" ]; then
      unzip -qo "$f" -d "$T/aar/${n%.aar}"
      f="$T/aar/${n%.aar}/classes.jar"
      # aapt 1 reads neither <id name=...> nor API 31's android:lStar
      [ ! -f "$T/aar/${n%.aar}/res/values/values.xml" ] ||
        sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$T/aar/${n%.aar}/res/values/values.xml"
    fi
    [ ! -f "$f" ] || unzip -qo "$f" -d target/classes
  done
  rm -rf target/classes/module-info.class target/classes/META-INF/versions
  touch $T/done
fi
res=() pkgs=()
for d in $T/aar/*; do
  [ ! -d "$d/res" ] || { res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); }
done
rm -rf target/r && mkdir -p target/r
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -m -J target/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/app.ap_
rm -r target/r/ua  # the app's R is the first commit's R.java
javac -nowarn -d target/classes $(find target/r -name R.java)
