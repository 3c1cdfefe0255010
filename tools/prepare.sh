#!/usr/bin/env bash
# Run by Maven in generate-sources: fetches the libraries of tools/deps.txt (Maven can't resolve
# the AARs' POMs transitively), unpacks their classes onto the class path, and runs aapt for every
# R class and the resource apk that Robolectric reads.
set -e
t=target
if [ ! -f $t/deps/done ]; then
  mkdir -p $t/deps
  items=$(grep -v '^#' tools/deps.txt | while read -r c d; do
    IFS=: read -r g as v p <<<"$c"
    for a in ${as//,/ }; do
      echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${p:-jar}</type><outputDirectory>$PWD/$t/deps/${d:-main}</outputDirectory></artifactItem>"
    done
  done)
  cat >$t/deps/pom.xml <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>deps</groupId><artifactId>deps</artifactId><version>1</version>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><artifactItems>$items</artifactItems></configuration></plugin></plugins></build></project>
POM
  (cd $t/deps && mvn -q -B dependency:copy)
  touch $t/deps/done
fi
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=(); pkgs=()
for f in $t/deps/main/* $t/deps/test/*; do
  out=$t/classes; [[ $f == */test/* ]] && out=$t/test-classes
  case $f in
    *.jar) unzip -qo "$f" -d $out ;;
    *.aar) d=$t/aar/$(basename "$f" .aar)-$(basename $(dirname "$f")); unzip -qo "$f" -d $d
      for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
      if [ -d $d/res ]; then
        find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
          's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"/d' {} +
        res+=(-S $d/res); pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
      fi ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
