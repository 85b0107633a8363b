#!/usr/bin/env python3
"""Unpacks each AAR of target/aar-files into target/aar/<artifact>/, and the classes of its
classes.jar and libs/*.jar into target/classes (the first copy of a class wins)."""
import io
import os
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(target, 'aar', name[:-4])
    with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
        aar.extractall(dest)
        jars = [n for n in aar.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as z:
                for entry in z.infolist():
                    if entry.is_dir() or entry.filename == 'META-INF/MANIFEST.MF':
                        continue
                    out = os.path.join(classes, entry.filename)
                    if not os.path.exists(out):
                        z.extract(entry, classes)
