# Unpacks the AARs, links resources with aapt, compiles R and Capacitor, tests.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
dep=target/dependency
mvn -q dependency:copy-dependencies
mkdir -p target/gen
res="-S src/main/res -S $cap/res" pkgs=
for a in $dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' $dep/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I $dep/android-all-*.jar -J target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -F target/app.ap_
javac -d target/classes -cp "target/classes:$dep/*" $(find target/gen $cap/java -name '*.java')
mvn test
